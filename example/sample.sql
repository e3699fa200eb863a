-- The sample tables and rows; loading this file again restores them.
DROP TABLE IF EXISTS sales;
DROP TABLE IF EXISTS region;

CREATE TABLE region (
  code  varchar(10) PRIMARY KEY,
  name  varchar(40) NOT NULL
);

CREATE TABLE sales (
  id        serial PRIMARY KEY,
  region    varchar(10) NOT NULL REFERENCES region(code),
  product   varchar(40) NOT NULL,
  sale_date date NOT NULL,
  units     integer NOT NULL,
  amount    numeric(12,2) NOT NULL
);

INSERT INTO region (code, name) VALUES
  ('N', 'North'),
  ('S', 'South'),
  ('E', 'East');

INSERT INTO sales (region, product, sale_date, units, amount) VALUES
  ('N', 'Bikes',   '2024-01-10', 10, 1500.00),
  ('N', 'Helmets', '2024-02-12', 40,  800.00),
  ('S', 'Bikes',   '2024-01-20',  5,  750.00),
  ('S', 'Helmets', '2024-03-05', 25,  500.00),
  ('E', 'Bikes',   '2024-02-28',  8, 1200.00),
  ('E', 'Lights',  '2024-03-15', 60,  300.50);
